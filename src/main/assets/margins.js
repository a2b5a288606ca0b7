document.body.style.margin = '0';
document.body.style.padding = '0';
